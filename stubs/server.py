#!/usr/bin/env python3
"""Stand-in for the app's backend, which can't be had: serves the one account in data.json.

Every answer is {"code", "msg", "data"}; the counts are computed from the lists in data.json.
A disciple is valid once it has withdrawn, that is when its status isn't "尚未提现".
Usage: python3 stubs/server.py [port]   (default 8080, the app's Constant.Base_Url)
"""
import datetime
import json
import os
import sys
from http.server import BaseHTTPRequestHandler, HTTPServer
from urllib.parse import urlparse

DATA = os.path.join(os.path.dirname(os.path.abspath(__file__)), 'data.json')
NOT_WITHDRAWN = '尚未提现'


def disciples_of(data):
    """The disciples as the list shows them, with the total and valid counts."""
    items = [{k: v for k, v in d.items() if k != 'disciples'} for d in data['disciples']]
    valid = sum(1 for d in items if d['status'] != NOT_WITHDRAWN)
    return {'items': items, 'totalDesc': len(items), 'validDesc': valid}


def user_of(data):
    desc = disciples_of(data)
    today = datetime.date.today().isoformat()
    user = dict(data['user'])
    user['totalDesc'] = desc['totalDesc']
    user['validDesc'] = desc['validDesc']
    user['descDesc'] = sum(len(d.get('disciples', [])) for d in data['disciples'])
    user['todayDescNum'] = sum(1 for d in desc['items'] if d['time'].startswith(today))
    return user


ROUTES = {
    '/user/info': user_of,
    '/desc/info': disciples_of,
    '/config': lambda data: dict(data['config'], **{'valid.notice.count': len(data['notices'])}),
    '/float/icon': lambda data: data['floatIcon'],
    '/notices': lambda data: data['notices'],
}


class Handler(BaseHTTPRequestHandler):

    def do_GET(self):
        route = ROUTES.get(urlparse(self.path).path)
        if route is None:
            self.send_error(404)
            return
        with open(DATA, encoding='utf-8') as f:
            data = json.load(f)
        body = json.dumps({'code': 0, 'msg': 'ok', 'data': route(data)}, ensure_ascii=False).encode('utf-8')
        self.send_response(200)
        self.send_header('Content-Type', 'application/json; charset=utf-8')
        self.send_header('Content-Length', str(len(body)))
        self.end_headers()
        self.wfile.write(body)


if __name__ == '__main__':
    port = int(sys.argv[1]) if len(sys.argv) > 1 else 8080
    HTTPServer(('127.0.0.1', port), Handler).serve_forever()
